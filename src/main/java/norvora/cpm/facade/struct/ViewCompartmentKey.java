package norvora.cpm.facade.struct;

/**
 * Primary Key of Compartment.
 *
 */
public final class
  ViewCompartmentKey extends norvora.util.type.struct.Struct<ViewCompartmentKey> {

  /** Compartment identifier */
  public long compartmentID;

  /** Provider concern role identifier */
  public long providerConcernRoleID;

  /**
   * Both identifiers start at zero.
   */
  public ViewCompartmentKey () {
    super ();
    this.compartmentID = 0L;
    this.providerConcernRoleID = 0L;
  }

  private static final long serialVersionUID = -1666718318L;

} // class ViewCompartmentKey
