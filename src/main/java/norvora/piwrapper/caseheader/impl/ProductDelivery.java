package norvora.piwrapper.caseheader.impl;

/** SKELETON */
public interface ProductDelivery {
}
