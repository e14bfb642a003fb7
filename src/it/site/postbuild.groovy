def site = new File(basedir, 'target/site')
def page = new File(site, 'evnobex.html').text
assert page.contains('href="evnobex/a.html"') && page.contains('href="evnobex/sub/b.html"')
assert new File(site, 'evnobex/a.html').isFile() && new File(site, 'evnobex/sub/b.html').isFile()
assert new File(site, 'project-reports.html').text.contains('evnobex.html')
