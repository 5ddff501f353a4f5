#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied
# (their classes into target/classes, the test-scope ones into target/test-classes), then
# compiles the app's resources with theirs into R classes and target/resources.ap_,
# which Robolectric loads.
set -e
cd "$(dirname "$0")/.."
res=""
packages=""
unpack() {
	for aar in target/$1/*.aar; do
		dir=target/unpacked/$(basename "$aar" .aar)
		rm -rf "$dir"
		mkdir -p "$dir" "$2"
		unzip -q -o "$aar" -d "$dir"
		if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$2"; fi
		if [ "$1" = aar ]; then
			if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
			package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
			packages="$packages${packages:+:}$package"
		fi
	done
}
unpack aar target/classes
unpack aar-test target/test-classes
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
	-M src/main/AndroidManifest.xml -S src/main/res $res \
	-I /usr/share/android-framework-res/framework-res.apk \
	-J target/generated-sources/r -F target/resources.ap_ \
	--extra-packages "$packages"
