M2 = $(HOME)/.m2/repository

all:
	mvn -q test-compile
	awk '/class [a-z]/{t=$$5} / int /{printf "com.ralnerex.science17636:%s/%s = 0x%x\n",t,$$4,$$6}' src/main/java/com/ralnerex/science17636/R.java >target/ids
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -o target/app.ap_ -I $(M2)/org/robolectric/android-all/14-*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids target/res.zip
	cd target/test-classes && unzip -p $(M2)/androidx/test/monitor/*/*.aar classes.jar | jar x
	mvn test
