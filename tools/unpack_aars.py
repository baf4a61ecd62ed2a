#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to <target>/aars.

- classes.jar and libs/*.jar of each AAR go into <target>/classes (the deps module's jar),
  without META-INF/MANIFEST.MF, module-info.class and META-INF/versions.
- res/, R.txt and AndroidManifest.xml go to <target>/aar/<name>/, with res/ filtered so that
  Debian's aapt 1 (framework API 29) can read it: no <macro> tags, no attributes or styleable
  entries the framework lacks, no format on android: attrs, no forward @id/ references.
usage: unpack_aars.py <deps target dir>
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


def framework_names():
    """The attrs and colours that the framework (API 29) defines."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK_RES],
                         capture_output=True, text=True, check=True).stdout
    return (set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", out)),
            set(re.findall(r"spec resource 0x[0-9a-f]+ android:color/(\w+)", out)))


# Old support-library types used by served libraries built before AndroidX (AHBottomNavigation,
# material-calendarview), and where AndroidX keeps them: their class files are rewritten to these.
SUPPORT_TO_ANDROIDX = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/design/widget/FloatingActionButton":
        "com/google/android/material/floatingactionbutton/FloatingActionButton",
    "android/support/design/widget/Snackbar": "com/google/android/material/snackbar/Snackbar",
    "android/support/design/widget/TabLayout": "com/google/android/material/tabs/TabLayout",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/graphics/drawable/DrawableCompat": "androidx/core/graphics/drawable/DrawableCompat",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/PagerAdapter": "androidx/viewpager/widget/PagerAdapter",
    "android/support/v4/view/ViewPropertyAnimatorCompat": "androidx/core/view/ViewPropertyAnimatorCompat",
    "android/support/v4/view/ViewPropertyAnimatorUpdateListener":
        "androidx/core/view/ViewPropertyAnimatorUpdateListener",
    "android/support/v4/view/WindowInsetsCompat": "androidx/core/view/WindowInsetsCompat",
    "android/support/v4/view/animation/LinearOutSlowInInterpolator":
        "androidx/interpolator/view/animation/LinearOutSlowInInterpolator",
    "android/support/v4/util/SparseArrayCompat": "androidx/collection/SparseArrayCompat",
    "android/support/v7/content/res/AppCompatResources": "androidx/appcompat/content/res/AppCompatResources",
    "android/support/v7/widget/PopupMenu": "androidx/appcompat/widget/PopupMenu",
}
SUPPORT_NAME = re.compile(r"android/support/[\w/]+")


def to_androidx(name):
    for old, new in SUPPORT_TO_ANDROIDX.items():
        if name == old or (old.endswith("/") and name.startswith(old)):
            return new + name[len(old):]
    return name


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool (UTF8 entries)."""
    if b"android/support/" not in data:
        return data
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, index = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
             19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length].decode("utf-8", "surrogatepass")
            text = SUPPORT_NAME.sub(lambda m: to_androidx(m.group(0)), text).encode("utf-8", "surrogatepass")
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def keep_jar_entry(name):
    return not (name == "META-INF/MANIFEST.MF" or name.endswith("module-info.class")
                or name.startswith("META-INF/versions/") or name.endswith("/"))


def unpack_jar(data, classes):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if keep_jar_entry(entry.filename):
                dest = os.path.join(classes, entry.filename)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                data = jar.read(entry)
                with open(dest, "wb") as f:
                    f.write(jetify(data) if entry.filename.endswith(".class") else data)


def expand_macros(text, macros):
    for _ in range(5):
        text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def filter_values(text, attrs, colors, macros):
    """A values/*.xml file: parsed, since what may stay depends on where a tag stands."""
    root = ET.fromstring(text)
    for child in list(root):
        name = child.get("name", "")
        if child.tag == "macro" or (child.tag == "attr" and name.startswith("android:")):
            root.remove(child)
        elif child.tag == "id":
            child.tag = "item"
            child.set("type", "id")
        elif child.tag == "declare-styleable":
            for attr in list(child):
                aname = attr.get("name", "")
                if aname.startswith("android:"):
                    if aname[8:] not in attrs:
                        child.remove(attr)
                    else:
                        attr.attrib.pop("format", None)
                        for sub in list(attr):
                            attr.remove(sub)
        elif child.tag == "style":
            for item in list(child):
                iname = item.get("name", "")
                if iname.startswith("android:") and iname[8:] not in attrs:
                    child.remove(item)
    text = ET.tostring(root, encoding="unicode")
    # colours that the framework gained after API 29 (system_*): a neutral grey
    text = re.sub(r"@android:color/(\w+)",
                  lambda m: m.group(0) if m.group(1) in colors else "#ff808080", text)
    text = expand_macros(text, macros)
    return re.sub(r"<dimen name=\"(\w+)\">([\d.]+%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)


def filter_xml(text, attrs, colors, macros):
    """Any other res XML: layouts, drawables, colour lists, menus."""
    text = expand_macros(text, macros)
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in attrs else "", text)
    text = re.sub(r'="\?android:attr/(\w+)"',
                  lambda m: m.group(0) if m.group(1) in attrs else '="@null"', text)
    text = re.sub(r'="@android:color/(\w+)"',
                  lambda m: m.group(0) if m.group(1) in colors else '="@null"', text)
    return text.replace('"@id/', '"@+id/')


def main():
    target = sys.argv[1]
    aars = os.path.join(target, "aars")
    out = os.path.join(target, "aar")
    classes = os.path.join(target, "classes")
    stamp = os.path.join(target, "aar.stamp")
    names = sorted(f for f in os.listdir(aars) if f.endswith(".aar"))
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(names):
        return
    shutil.rmtree(out, ignore_errors=True)
    attrs, colors = framework_names()
    for name in names:
        lib = os.path.join(out, name[:-4])
        os.makedirs(lib)
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            for entry in aar.infolist():
                n = entry.filename
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unpack_jar(aar.read(entry), classes)
                elif n in ("R.txt", "AndroidManifest.xml") or (n.startswith("res/") and not n.endswith("/")):
                    dest = os.path.join(lib, n)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, "wb") as f:
                        f.write(aar.read(entry))
    macros = {}
    for values in glob.glob(os.path.join(out, "*/res/values/*.xml")):
        for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', open(values, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    for path in glob.glob(os.path.join(out, "*/res/*/*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = filter_values(text, attrs, colors, macros)
        else:
            text = filter_xml(text, attrs, colors, macros)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)
    with open(stamp, "w") as f:
        f.write("\n".join(names))


if __name__ == "__main__":
    main()
