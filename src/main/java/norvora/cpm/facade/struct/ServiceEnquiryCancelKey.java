package norvora.cpm.facade.struct;

/**
 * <p>This struct holds the service enquiry details to be cancelled. </p>
 */
public final class ServiceEnquiryCancelKey extends
    norvora.util.type.struct.Struct<ServiceEnquiryCancelKey> {

  /** The service enquiry ID. */
  public long serviceEnquiryID = 0;

  /** Service enquiry versionNo. */
  public int versionNo = 0;

  /**
   * Shares its serialVersionUID with ServiceEnquiryCloseDetails; the differing class names keep
   * serialized forms apart.
   */
  private static final long serialVersionUID = 1127956821L;

}
