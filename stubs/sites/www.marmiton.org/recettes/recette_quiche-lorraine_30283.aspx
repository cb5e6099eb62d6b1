<html><body><main><h1>Quiche lorraine</h1>
<p>Préparation : 15 min, cuisson : 45 min</p>
<h2>Ingrédients</h2><ul><li>1 pâte brisée</li><li>200 g de lardons</li><li>3 œufs</li></ul>
<h2>Préparation</h2><ol><li>Étaler la pâte.</li><li>Cuire 45 min à 180°C.</li></ol>
<div class="recipe-reviews">Avis : 4,5/5</div>
</main><footer>Marmiton</footer></body></html>
