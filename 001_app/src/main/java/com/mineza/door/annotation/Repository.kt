package com.mineza.door.annotation

/** Marks a DAO that a repository serves. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Repository
