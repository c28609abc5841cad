package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search service reservation line items by Case ID, ClientID and
 * ServiceID search
 * Search key structure.
 *
 *
 */
public final class SearchSILIByCaseIDConcernRoleIDServiceIDKey extends Struct<SearchSILIByCaseIDConcernRoleIDServiceIDKey> {

  /**
   * The client id of the client to search for
   */
  public long clientID;
  /**
   * The case id of the case to search for
   */
  public long caseID;
  /**
   * The service id of the service to search for
   */
  public long serviceID;
  /**
   * This property is used to indicate whether you want to search service
   * reservation line items by Case ID, Client ID and Service ID or not.
   * If
   * false , then there is no need to supply client ID, Case ID and Service
   * ID.
   * If true, then the service reservation line items with given given case
   * ID,
   * Client ID and service ID are retrieved.
   */
  public boolean searchByClientID;
  /**
   * This property is used to indicate whether you want to search line
   * items
   * by case id or not.
   *
   * True if you want to search service reservation line items by case id.
   * False if you do not want to search service reservation line items by
   * case id
   */
  public boolean searchByCaseID;
  /**
   * This property is used to indicate whether you want to search line
   * items
   * by service id or not.
   *
   * True if you want to search service reservation line items by service
   * id.
   * False if you do not want to service reservation line items by service
   * id
   */
  public boolean searchByServiceID;

  /**
   * Default constructor for the struct.
   */
  public SearchSILIByCaseIDConcernRoleIDServiceIDKey() {
    // The IDs start at zero and each searchBy flag starts false; set a flag together with its ID
    // for that criterion to apply.
    super();
    clientID = 0L;
    caseID = 0L;
    serviceID = 0L;
    // The field comment describes searchByClientID as covering case, client and service together,
    // while searchByCaseID and searchByServiceID are separate flags; this constructor only sets
    // all three to false.
    searchByClientID = false;
    searchByCaseID = false;
    searchByServiceID = false;
  }

  /**
   * This version number matches the one in SearchPRLIByCaseConcernRoleServiceKey; each class keeps
   * its own stream identity.
   */
  private static final long serialVersionUID = -170645966L;
}
