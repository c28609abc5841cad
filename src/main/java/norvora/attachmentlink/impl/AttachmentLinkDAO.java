package norvora.attachmentlink.impl;

/** SKELETON */
public interface AttachmentLinkDAO {
}
