// Stand-in for Play In-App Review's ReviewInfo (app-store service): the token of one review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
