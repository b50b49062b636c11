package com.example.kidslock.utils.helper

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * The sign-in state. Read through the getter each time, so it follows sign-in and sign-out.
 */
val auth: FirebaseAuth get() = FirebaseAuth.getInstance()

/**
 * The "parents" node of the database; each parent's record sits under its uid.
 */
val parents: DatabaseReference get() = FirebaseDatabase.getInstance().getReference("parents")

@JvmName("authInstance")
fun getAuth(): FirebaseAuth = auth

@JvmName("parentsReference")
fun getParents(): DatabaseReference = parents
