// Stand-in for Firebase's FirebaseApp (the Firebase services can't be had here); the code only
// passes it around.
package com.google.firebase;

public final class FirebaseApp {
}
