package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * The SearchPartyByRefNoTypeName struct using an object variable of this
 * structure the user will input the
 * ProviderConcernRoleID, PartyConcernRoleID, Name, CurrentDate, Type and
 * Category to fetch details of a Provider Role.
 *
 *
 */
public final class SearchPartyByRefNoTypeName extends Struct<SearchPartyByRefNoTypeName> {

  /**
   * ProviderConcernRoleID
   */
  public long providerConcernRoleID;
  /**
   * PartyConcernRoleID
   */
  public long partyConcernRoleID;
  /**
   * Name
   */
  public String name;
  /**
   * CurrentDate
   */
  public Date currentDate;
  /**
   * Type
   */
  public String type;
  /**
   * Category
   */
  public String category;

  /**
   * Default constructor for the struct.
   */
  public SearchPartyByRefNoTypeName() {
    // The strings start empty and the date starts at Date.kZeroDate, so nothing is null; a caller
    // that leaves currentDate unset passes the zero date, not today.
    super();
    providerConcernRoleID = 0L;
    partyConcernRoleID = 0L;
    name = "";
    // currentDate holds whatever date the caller supplies, since the constructor sets only the
    // zero date.
    currentDate = Date.kZeroDate;
    type = "";
    category = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 474705111L;
}
