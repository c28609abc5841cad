package norvora.piwrapper.impl;

/** SKELETON */
public class ClientURI {
}
