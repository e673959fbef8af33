#!/usr/bin/env python3
"""Build step: the app's R classes and resource apk (aapt), and the AAR dependencies' classes and R classes.

Usage: generate.py <build dir>. The AARs are in <build dir>/aars (copied there by maven-dependency-plugin).
"""
import os, re, subprocess, sys, zipfile

build = sys.argv[1]
classes = os.path.join(build, "classes")
gen_r = os.path.join(build, "generated-sources", "r")
gen_aar = os.path.join(build, "generated-sources", "aar-r")
for d in (classes, gen_r, gen_aar):
    os.makedirs(d, exist_ok=True)

R_PACKAGES = ["com.didi.casper.core", "com.didi.safety.god", "com.didi.sdk.business.core.home",
              "com.didi.sdk.business.core.statedetection", "com.didi.sdk.foundation.map",
              "com.didi.sdk.foundation.permission", "com.didichuxing.security.ocr", "com.kf.universal.pay.onecar"]
subprocess.run(["aapt", "package", "-f", "-m", "-J", gen_r, "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", os.path.join(build, "resources.ap_"), "--extra-packages", ":".join(R_PACKAGES)], check=True)

# AAR resource ids in R.txt are all 0: each (type, name) gets one made-up id; styleable entries stay as they are.
ids, type_indexes, counts = {}, {}, {}
aars = os.path.join(build, "aars")
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        names = aar.namelist()
        if "classes.jar" in names:
            jar_path = os.path.join(build, "aars", name + ".classes.jar")
            with open(jar_path, "wb") as out:
                out.write(aar.read("classes.jar"))
            with zipfile.ZipFile(jar_path) as jar:
                for entry in jar.namelist():
                    if entry.endswith(".class"):
                        jar.extract(entry, classes)
        if "R.txt" not in names:
            continue
        package = re.search(r'package="([^"]+)"', aar.read("AndroidManifest.xml").decode()).group(1)
        types = {}
        for line in aar.read("R.txt").decode().splitlines():
            parts = line.split(" ", 3)
            if len(parts) < 4:
                continue
            java_type, res_type, res_name, value = parts
            if java_type == "int" and res_type != "styleable":
                key = (res_type, res_name)
                if key not in ids:
                    type_index = type_indexes.setdefault(res_type, len(type_indexes))
                    counts[res_type] = counts.get(res_type, 0) + 1
                    ids[key] = 0x7e000000 | type_index << 16 | counts[res_type]
                value = hex(ids[key])
            elif java_type == "int[]":
                value = "new int[] " + value
            types.setdefault(res_type, []).append("public static final %s %s = %s;" % (java_type, res_name, value))
        out_dir = os.path.join(gen_aar, *package.split("."))
        os.makedirs(out_dir, exist_ok=True)
        with open(os.path.join(out_dir, "R.java"), "w") as out:
            out.write("package %s;\n\npublic final class R {\n" % package)
            for res_type, fields in types.items():
                out.write("  public static final class %s {\n    %s\n  }\n" % (res_type, "\n    ".join(fields)))
            out.write("}\n")
