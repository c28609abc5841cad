package norvora.piwrapper.impl;

/** SKELETON */
public interface AttachmentDAO {
}
