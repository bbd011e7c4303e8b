package com.google.firebase;

// Stand-in for Firebase's FirebaseApp (the Firebase services can't be had here); the code only
// passes it around.
public final class FirebaseApp {
}
