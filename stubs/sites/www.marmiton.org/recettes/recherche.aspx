<html><body><div class="recipe-results"><p>Aucune recette ne correspond à votre recherche.</p></div><footer></footer></body></html>
