package com.galtavik.happy.random;

/** A loading dot: position, rotation angle around the centre, radius and how fast it grows. */
public class BasePoint {
    public float x;
    public float y;
    public int angle;
    public float radius;
    public float speed;
}
