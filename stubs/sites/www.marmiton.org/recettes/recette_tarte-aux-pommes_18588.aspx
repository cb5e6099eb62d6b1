<html><body><main><h1>Tarte aux pommes</h1>
<h2>Ingrédients</h2><ul><li>1 pâte feuilletée</li><li>4 pommes</li></ul>
<h2>Préparation</h2><ol><li>Cuire 30 min à 200°C.</li></ol>
</main></body></html>
