package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search provider reservation line items by case, concern role and
 * Service id search key structure.
 *
 *
 */
public final class SearchPRLIByCaseConcernRoleServiceKey extends Struct<SearchPRLIByCaseConcernRoleServiceKey> {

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
   * This property is used to indicate whether you want to search provider
   * reservation line items by client id or not.
   *
   * True if you want to search provider reservation line items by client id.
   * False if you do not want to search provider reservation line items by
   * client id
   */
  public boolean searchByClientID;
  /**
   * This property is used to indicate whether you want to search
   * provider reservation line items by case id or not.
   *
   * True if you want to search provider reservation line items by case id.
   * False if you do not want to search provider reservation line items by
   * case id
   */
  public boolean searchByCaseID;
  /**
   * This property is used to indicate whether you want to search
   * provider reservation line items by service id or not.
   *
   * True if you want to search provider reservation line items by service
   * id.
   * False if you do not want to search provider reservation line items by
   * service id
   */
  public boolean searchByServiceID;

  /**
   * Default constructor for the struct.
   */
  public SearchPRLIByCaseConcernRoleServiceKey() {
    // All three search flags start false, so a new key turns on no criterion; the caller must set
    // each flag it wants together with its ID.
    super();
    // The IDs default to zero rather than being left unset, so a flag set to true without its
    // matching ID searches on the value zero.
    clientID = 0L;
    caseID = 0L;
    serviceID = 0L;
    searchByClientID = false;
    searchByCaseID = false;
    searchByServiceID = false;
  }

  /**
   * This serialization version is the same number as the one in
   * SearchSILIByCaseIDConcernRoleIDServiceIDKey; each class keeps its own stream identity, so
   * changing one does not affect the other.
   */
  private static final long serialVersionUID = -170645966L;
}
