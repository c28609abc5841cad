package norvora.cpm.facade.struct;

/**
 * <p>This struct holds the service enquiry details to add comments. </p>
 */
public final class ServiceEnquiryCommentDetails extends
    norvora.util.type.struct.Struct<ServiceEnquiryCommentDetails> {

  /** The Comments entered. */
  public String comments = "";

  /** The service enquiry ID. */
  public long serviceEnquiryID = 0;

  /** The version number. */
  public int versionNo = 0;

  /**
   * The comments text is sent together with the enquiry ID and version number.
   */
  private static final long serialVersionUID = -2028204415L;

}
