package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the ProviderIDKey key in the entity
 * ProviderEnrollmentReference.
 * 
 */
public final class ProviderEnrollmentReferenceKey extends
  norvora.util.type.struct.Struct<ProviderEnrollmentReferenceKey> {

  /** UID of the ConcernRole object for the participant record linked to this provider record. */
  public long concernRoleID;

  /** The reference number. */
  public String referenceNumber;

  /** This string is a message that will be displayed to the client. */
  public String msg;

  /**
   * Default constructor.
   */
  public ProviderEnrollmentReferenceKey() {
    super();
    concernRoleID = 0L;
    referenceNumber = "";
    // Unlike the key fields, the message also starts empty, not null.
    msg = "";
  }

  /**
   * Checked per class, so sharing the value with the concern role details struct does not clash.
   */
  private static final long serialVersionUID = -194344766L;
}
