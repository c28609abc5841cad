package norvora.cpm.facade.struct;

/**
 * <p>This struct holds the service enquiry details to be closed. </p>
 */
public final class ServiceEnquiryCloseDetails extends
    norvora.util.type.struct.Struct<ServiceEnquiryCloseDetails> {

  /** The service enquiry ID. */
  public long serviceEnquiryID = 0;

  /**Service enquiry versionNo. */
  public int versionNo = 0;

  /**
   * Same field layout and serialVersionUID as ServiceEnquiryCancelKey, yet a distinct class.
   */
  private static final long serialVersionUID = 1127956821L;

}
