package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 * A struct for returning a list of Service Center and relavent details
 *
 */
public final class ServiceCenterDetailsList extends norvora.util.type.struct.Struct<ServiceCenterDetailsList> {

  public ServiceCenterDetailsList() {
    // The list is created before the final field is first used; callers fill it rather than assign
    // a new one.
    scDetails = new norvora.util.type.ValueList<ServiceCenterDetails>(ServiceCenterDetails.class);
  }
  /** A list of SC details */
  public final norvora.util.type.ValueList<ServiceCenterDetails> scDetails;

  private static final long serialVersionUID = 1211266938L;
}
