package norvora.cpm.sl.entity.struct;

/**
 * Structure to read the matching 'ProviderGroupEnrollment' instance with the
 * same 'concernRoleID' and 'referenceNumber'.
 */
public final class ProviderGroupEnrollmentReferenceKey extends
    norvora.util.type.struct.Struct<ProviderGroupEnrollmentReferenceKey> {

  public long concernRoleID = 0;

  public java.lang.String referenceNumber = "";

  /**
   * Plain string field defaulting to empty, carried alongside the concern role ID and reference
   * number.
   */
  public java.lang.String msg = "";

  private static final long serialVersionUID = -194344766L;

}
