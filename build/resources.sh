#!/usr/bin/env bash
# Build step (generate-sources): puts the classes of the AAR libraries on the class path, compiles the
# resources of the app and of the AARs with Debian's aapt into R classes and the resource apk that
# Robolectric loads, and writes the small R classes of the library packages.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath --relative-to=. "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
bash stubs/native/build.sh "$T/native"
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/classes/com/android/tools
packages=()
res_args=()
res_dirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  if [ ! -f "$T/classes/.aar-$name" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    case $name in
      refresh-*) python3 build/jetify.py $T/classes/com/scwang ;;
      arouter-api-*) python3 build/jetify.py $T/classes/com/alibaba/android/arouter ;;
    esac
    if [ -d "$dir/res" ]; then
      # aapt 1 reads resources of API 29 and older, in the older syntax.
      rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v3[0-9]*-*
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/android:lStar/d' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g'
      python3 build/fix_res.py "$dir/res"
    fi
    touch "$T/classes/.aar-$name"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    res_dirs+=("$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
gen=$T/generated-sources/r
python3 build/public.py $T/public-res src/main/res "${res_dirs[@]}"
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -S $T/public-res "${res_args[@]}" \
  -I $FRAMEWORK -J $gen -F $T/resources.ap_
python3 build/swap_types.py $T/resources.ap_ $gen/com/lb/recordIdentify/R.java
# aapt 1 refuses asset names that aren't ASCII (the sample recording's), so the assets go in afterwards.
python3 -c 'import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a") as z:
    for r, _, fs in os.walk("src/main/assets"):
        for f in fs:
            p = os.path.join(r, f)
            z.write(p, "assets/" + os.path.relpath(p, "src/main/assets"), zipfile.ZIP_STORED)' $T/resources.ap_
# The library R classes below extend the app's inner R classes, so those may not be final.
sed -i 's/public static final class /public static class /' $gen/com/lb/recordIdentify/R.java
inner=$(grep -o 'public static class [a-z]*' $gen/com/lb/recordIdentify/R.java | awk '{print $4}')
for pkg in "${packages[@]}" com.google.android.material com.umeng.umzid com.milavia.ad; do
  [ "$pkg" = com.lb.recordIdentify ] && continue
  d=$gen/${pkg//./\/}; mkdir -p "$d"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $inner; do echo "  public static class $c extends com.lb.recordIdentify.R.$c {}"; done
    echo "}"; } > "$d/R.java"
done
python3 build/routes.py $gen
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lb.recordIdentify
PROPS
