#!/usr/bin/env bash
# Build preparation, run by Maven in the initialize phase:
# 1) copy src/main/java and stubs/android into <build>/src, less the files listed in tools/excluded-sources.txt;
# 2) unzip each AAR from <build>/aar-files and explode its classes.jar (+ libs/*.jar) into <build>/classes,
#    so the AAR classes are on the compile, kapt and test class paths;
# 3) link src/main/res + every AAR's res/ with aapt into <build>/app.ap_ and R.java (app + library packages).
# usage: tools/android-prep.sh <basedir> <build dir> <framework-res.apk>
set -euo pipefail
B=${1:-.}; T=${2:-$B/target}; FW=${3:-/usr/share/android-framework-res/framework-res.apk}
AAR=$T/aar
# the parcelize compiler plugin on Maven Central is built for the embeddable compiler: rewrite it for kotlin-compiler
python3 "$B/tools/unshade-plugin.py" $T/kotlin-plugins/parcelize-compiler-embeddable.jar $T/kotlin-plugins/parcelize-compiler.jar
# kapt must see <build>/classes (AAR classes live there), so each build starts from a fresh <build>/classes:
# otherwise Dagger sees the last build's generated classes on the class path and skips regenerating them
rm -rf $T/classes $AAR $T/src $T/generated-sources/r
mkdir -p $AAR $T/classes $T/generated-sources/r $T/assets $T/src
cp -r "$B"/src/main/java/. $T/src/
[ -d "$B/stubs/android" ] && cp -r "$B"/stubs/android/. $T/src/
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$B/tools/excluded-sources.txt" | grep -v '^$' | while read -r f; do
  f=${f#src/main/java/}; f=${f#stubs/android/}; rm -f "$T/src/$f"
done
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$AAR/$n
  mkdir -p "$d"
  unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'jni/*' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/*.version' >/dev/null 2>&1 || true
  done
  # aapt (v1, Debian) predates some AAPT2 value syntax: rewrite it
  find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} + 2>/dev/null || true
  # framework-res.apk is API 29: drop resource dirs for API 31+ and the android:lStar attr (API 31)
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} + 2>/dev/null || true
  find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e '/<attr name="android:lStar"/d' {} + 2>/dev/null || true
done
S=(-S "$B/src/main/res"); PKGS=()
# material before appcompat before the rest (first -S wins when two define the same resource)
for d in $(ls -d $AAR/*/ | awk '/material/{print 0, $0; next} /appcompat/{print 1, $0; next} {print 2, $0}' | sort -k1,1n -k2 | cut -d' ' -f2); do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# ids that library layouts use before defining them (aapt v1 needs them declared): take them from the R.txt files
mkdir -p $T/aar-ids/values
{ echo '<resources>'; cat $AAR/*/R.txt 2>/dev/null | awk '$2=="id"{print "  <item type=\"id\" name=\""$3"\"/>"}' | sort -u; echo '</resources>'; } > $T/aar-ids/values/ids.xml
S+=(-S $T/aar-ids)
# the project's own libraries: their R classes come from the same resources
PKGS+=(com.quabevel.monkeytechcore.app com.privaria.fabmenu ja.burhanrashid52.photoeditor)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${S[@]}" \
  --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/app.ap_ --min-sdk-version 26 --target-sdk-version 34
# core's compiled code reads R.styleable.ColorStateListItem_android_lStar: point it at the lStar attr of the same styleable
find $T/generated-sources/r -name R.java -exec sed -i -E 's#^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)#\1 public static final int ColorStateListItem_android_lStar = \3;#' {} +
