#!/usr/bin/env bash
# Prepares the Android side of the Maven build (run by antrun in generate-sources):
#  1. the sources to compile: src/main/java less the first-commit files listed as not built yet;
#  2. every AAR unpacked, its classes.jar and libs/*.jar put into target/classes (test AARs into test-classes);
#  3. the AARs' resources rewritten where aapt v1 rejects their syntax;
#  4. aapt makes R (app and every library package) and the resource apk that Robolectric loads.
set -euo pipefail
B=$1; LIST=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=com.solnevik.bdlockscreen
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res"; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK is missing: apt-get install -y android-framework-res"; exit 1; }

# 1. sources
rm -rf "$B/src-built"; mkdir -p "$B"
cp -r "$ROOT/src/main/java" "$B/src-built"
if [ -f "$LIST" ]; then
  { grep -v '^\s*\(#\|$\)' "$LIST" || true; } | sed 's#^src/main/java/##' | while IFS= read -r f; do rm -f "$B/src-built/$f"; done
fi

# 2. AARs
unpack() { # dir-of-aars target-classes-dir
  local src=$1 out=$2 a name d
  for a in "$src"/*.aar; do
    [ -e "$a" ] || continue
    name=$(basename "$a" .aar); d="$B/aar/unpacked/$name"
    if [ ! -f "$d/.done2" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
      # a pre-AndroidX library (ucrop 2.2.0): its classes and layouts rewritten to AndroidX names
      if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -ca 'android/support/' >/dev/null; then
        mkdir -p "$d/jetified" && unzip -qo "$d/classes.jar" -d "$d/jetified"
        python3 "$ROOT/build/jetify.py" "$d" && (cd "$d/jetified" && rm ../classes.jar && zip -qr ../classes.jar .)
      fi
      touch "$d/.done2"
    fi
    if [ ! -f "$d/.classes-v2-$(basename "$out")" ] || [ ! -d "$out" ]; then
      mkdir -p "$out"
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && { unzip -qo "$j" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true; }; done
      touch "$d/.classes-v2-$(basename "$out")"
    fi
  done
}
unpack "$B/aar/main-aars" "$B/classes"
unpack "$B/aar/test-aars" "$B/test-classes"

# 3. resources of the libraries, rewritten for aapt v1
RES="$B/aar/res"; rm -rf "$RES"; mkdir -p "$RES/ids/res/values"
extra=(); resargs=()
for a in "$B"/aar/main-aars/*.aar; do
  name=$(basename "$a" .aar); d="$B/aar/unpacked/$name"
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$RES/$name"
  rm -rf "$RES/$name"/*-v3[0-9] "$RES/$name"/*-v3[0-9]-*   # API 30+ only: aapt's framework is API 29
  find "$RES/$name" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g'
  # material: aapt v1 takes no fraction dimen; inline it where the style uses it
  find "$RES/$name" -name 'values.xml' -path '*/values/*' -print0 | xargs -0 -r sed -i -E \
    -e '/<dimen name="m3_fab_corner_size">30%<\/dimen>/d' -e 's#@dimen/m3_fab_corner_size#30%#g'
  resargs+=(-S "$RES/$name")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && extra+=("$p")
  fi
done
# ids that library layouts use before they declare them
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  cat "$B"/aar/unpacked/*/R.txt 2>/dev/null | awk '$2=="id"{print $3}' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$RES/ids/res/values/ids.xml"

# 4. aapt
ASSETS="$B/android/assets"; rm -rf "$B/android"; mkdir -p "$ASSETS"
for a in "$B"/aar/unpacked/*/assets; do [ -d "$a" ] && cp -r "$a"/. "$ASSETS"/; done
[ -d "$ROOT/src/main/assets" ] && cp -r "$ROOT/src/main/assets"/. "$ASSETS"/
GEN="$B/generated-sources/aapt"; rm -rf "$GEN"; mkdir -p "$GEN"
appres=(); for r in "$ROOT/src/main/res" "$ROOT/stubs/res"; do [ -d "$r" ] && appres+=(-S "$r"); done
# the app's own modules share the app's resources, as a merged multi-module app does
extra+=(com.solnevik.baselib com.solnevik.wengine com.solnevik.wengine.props com.solnevik.wallpaper)
extras=$(printf '%s\n' "${extra[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${appres[@]}" "${resargs[@]}" -S "$RES/ids/res" -A "$ASSETS" \
  -J "$GEN" -F "$B/android/resources.ap_" --extra-packages "$extras" 2>&1 | grep -v -e '^\s*$' -e 'warning' >&2 || true
[ -f "$B/android/resources.ap_" ] && [ -f "$GEN/${PKG//.//}/R.java" ] || { echo "aapt failed"; exit 1; }

# library R classes: subclasses of the app's R, so that their fields resolve through it
APPR="$GEN/${PKG//.//}/R.java"
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$APPR"
for p in ${extras//:/ }; do
  f="$GEN/${p//.//}/R.java"; [ -f "$f" ] || continue
  { echo "package $p;"; echo "public final class R {"
    grep -oE 'public static class [a-z_]+' "$APPR" | awk '{print $4}' | while read -r c; do
      echo "  public static final class $c extends $PKG.R.$c {}"; done
    echo "}"; } > "$f"
done
echo "android-prepare: ok"
