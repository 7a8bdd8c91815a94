// Placeholder loader: the app checks that this file exists before it opens the content.
document.title = 'Web Game ' + new URLSearchParams(location.search).get('releaseversion');
