<html><body><h1>Audiothèque</h1>
<p>Aucun ouvrage trouvé.</p></body></html>
