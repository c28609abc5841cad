package norvora.servicedelivery.facade.struct;

public final class ServiceSearchKey
  extends norvora.util.type.struct.Struct<ServiceSearchKey> {

  /** name of the service to search on */
  public String serviceName      = "";

  /** unit of measure to search on */
  public String unitOfMeasure    = "";

  /** keywords input to search on when no service is specified */
  public String keywords         = "";

  /** indicates if should perform keyword search or not based on terms */
  public String keywordOptions   = "";

  /**
   * Zero when the search is not tied to a case.
   */
  public long   caseIDOpt        = 0L;

  private static final long serialVersionUID = 1312593758L;

}
