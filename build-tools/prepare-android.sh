#!/usr/bin/env bash
# Android steps of the Maven build (run by exec-maven-plugin in generate-sources):
# stages the sources that are in the build, unpacks the AAR dependencies onto the class paths,
# makes the R classes and the resources APK with Debian's aapt, writes app.quiz2.BuildConfig and
# Robolectric's test_config.properties.
# Usage: prepare-android.sh BASEDIR API_BASE_URL [excluded source file ...]
set -euo pipefail
base=$1; api_url=$2; shift 2
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Sources in the build: src/main/java less the files the pom leaves out.
rm -rf "$t/staged-src"; mkdir -p "$t/staged-src"
cp -r "$base/src/main/java/." "$t/staged-src/"
for f in "$@"; do
  [ -n "$f" ] || continue
  rm -f "$t/staged-src/$f"
done

# 2. AARs: classes.jar and libs/*.jar onto the class path; res/ kept for aapt.
unpack() { # dir-of-aars classes-dir
  local aar name
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -d "$t/aar/$name" ] && continue
    mkdir -p "$t/aar/$name"
    unzip -q -o "$aar" -d "$t/aar/$name"
    for jar in "$t/aar/$name/classes.jar" "$t/aar/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    if [ -d "$t/aar/$name/res" ]; then
      # aapt 1 knows neither AGP's short <id/> tag nor android:lStar (API 31).
      find "$t/aar/$name/res" -name '*.xml' -exec perl -0pi -e \
        's#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#\s*android:lStar="[^"]*"##g; s#\s*<attr name="android:lStar"\s*/>##g' {} +
    fi
  done
}
mkdir -p "$t/classes" "$t/test-classes"
unpack "$t/aars/main" "$t/classes"
# test-only AARs (the test folder holds the main ones too)
for aar in "$t/aars/test"/*.aar; do
  [ -e "$t/aars/main/$(basename "$aar")" ] && rm -f "$aar"
done
unpack "$t/aars/test" "$t/test-classes"

# 3. R classes and resources APK.
res_args=(); packages=()
for aar in "$t/aars/main"/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages+=("$p")
done
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r" "$t/android"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$t/android/resources.ap_"
core_r=$t/generated-sources/r/androidx/core/R.java
perl -pi -e 's/(public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n    public static final int ColorStateListItem_android_lStar = $3;/' "$core_r"

# 4. BuildConfig: the server's address, a setting (system property api.base.url) over the build's value.
mkdir -p "$t/generated-sources/r/app/quiz2"
cat > "$t/generated-sources/r/app/quiz2/BuildConfig.java" <<EOF
package app.quiz2;

public final class BuildConfig {
    public static final String API_BASE_URL = System.getProperty("api.base.url", "$api_url");
}
EOF

# 5. Robolectric reads the manifest and the APK from here.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/android/resources.ap_
android_custom_package=ir.ixrilix.app
android_merged_assets=$base/src/main/assets
EOF
