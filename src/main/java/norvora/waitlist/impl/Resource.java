package norvora.waitlist.impl;

/**
 * A resource that clients can wait for on a wait list (a provider or a provider offering).
 */
public interface Resource {

  /**
   * The ID of the resource, as wait lists record it.
   *
   * @return the resource ID
   */
  public long getResourceID();

  /**
   * The kind of resource, as wait lists record it.
   *
   * @return the wait list type
   */
  public norvora.codetable.impl.WAITLISTTYPEEntry getResourceType();
}
