// Stand-in for Google Maps' Circle (play-services-maps): a circle placed by GoogleMap.addCircle; remove()
// takes it off that map.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Circle {
    private final LatLng center;
    private final double radius;
    private final Collection<Circle> owner;

    public Circle(CircleOptions options, Collection<Circle> owner) {
        this.center = options.center;
        this.radius = options.radius;
        this.owner = owner;
    }

    public LatLng getCenter() { return center; }

    public double getRadius() { return radius; }

    public void remove() { owner.remove(this); }
}
