package norvora.cpm.facade.struct;

public final class ContactLogOwnerDetails extends norvora.util.type.struct.Struct<ContactLogOwnerDetails>{

  /** contact log id */
  public long contactLogID = 0;

  /** user name of the user who created the contact log */
  public String createdBy = "";

  /** Full name of the user who created the contact log */
  public String createdByFullName = "";

  /** user name of the author of the contact log */
  public String author = "";

  /** Full name of the author of the contact log */
  public String authorFullName = "";

  /** user details list */
  public norvora.core.sl.entity.struct.AttendeeUserDtls1List userDtlsList = new norvora.core.sl.entity.struct.AttendeeUserDtls1List();

  /**
   * Each person is held both as a user name and as a full name. userDtlsList is allocated eagerly,
   * so it is never null on a new instance. Fixed serialization version.
   */
  private static final long serialVersionUID=1390495474L;

} // struct ContactLogOwnerDetails
