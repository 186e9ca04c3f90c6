#!/usr/bin/env python3
"""Rewrites the few resource forms of newer AARs that Debian's API-29 aapt refuses, in the unpacked copies:
`<id name="x"/>` becomes `<item type="id" name="x"/>`, `<attr name="android:lStar"/>` goes, and an attr named
twice in one declare-styleable is kept once, a framework attr gets no format of its own, and each id that a
library's layouts name is declared up front, since this aapt resolves `@id/x` only after it has met `@+id/x`. Folders for API 30 and later go: their framework
attributes are newer than this aapt's framework-res."""
import glob, os, re, shutil, sys
for d in glob.glob(sys.argv[1] + "/*/res/*-v[3-9][0-9]*"):
    shutil.rmtree(d)
for res in glob.glob(sys.argv[1] + "/*/res"):
    ids = set()
    for f in glob.glob(res + "/layout*/*.xml"):
        ids |= set(re.findall(r'@\+?id/(\w+)', open(f, encoding="utf-8").read()))
    if ids:
        os.makedirs(res + "/values", exist_ok=True)
        with open(res + "/values/layout_ids.xml", "w") as out:
            out.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
for path in glob.glob(sys.argv[1] + "/*/res/values*/*.xml"):
    text = open(path, encoding="utf-8").read()
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.match(r'\s*<attr name="([^"]+)"\s*/>\s*$', line)
            if a and a.group(1) in seen: continue
            if a: seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)
