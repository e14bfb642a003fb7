def site = new File(basedir, 'target/site')
def page = new File(site, 'evnobex.html').text
assert page.contains('<li>c.html</li>') && !page.contains('href')
assert !new File(site, 'evnobex').exists()
