<html><body><h1>Horaires Agen - Bordeaux</h1>
<div class="sort">Trier par : heure</div>
<div class="horaires-container">
<div class="h-c">
<div class="h-station-c">Agen 13:05</div> Bordeaux 14:12 <a href="/train-agen-bordeaux-1305.html">TER 861234</a></div>
<div class="h-c">
<div class="h-station-c">Agen 13:40</div> Bordeaux 14:45 <a href="/train-agen-bordeaux-1340.html">Intercités 3655</a></div>
<h2>Trajets proches</h2>
<footer>horairetrain.net</footer></body></html>
