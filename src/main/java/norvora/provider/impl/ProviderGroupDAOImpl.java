package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.codetable.ADDRESSELEMENTTYPE;
import norvora.cpm.sl.entity.impl.ProviderGroupAdapter;
import norvora.cpm.sl.entity.struct.ProviderGroupDtls;
import norvora.cpm.sl.entity.struct.SearchProviderGroupKey;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Reads and makes {@link ProviderGroup} entities from the ProviderGroup table.
 */
@Singleton
public class ProviderGroupDAOImpl extends StandardDAOImpl<ProviderGroup, ProviderGroupDtls>
  implements ProviderGroupDAO {

  /** The adapter of the ProviderGroup table. */
  protected static final ProviderGroupAdapter adapter = new ProviderGroupAdapter();

  /**
   * Constructor for the injector.
   */
  protected ProviderGroupDAOImpl() {

    super(adapter, ProviderGroup.class);
  }

  /**
   * The provider groups that a user administers (as their resource manager).
   *
   * @param resourceManagerID the user name of the resource manager.
   * @return the groups.
   */
  @Override
  public Set<ProviderGroup> searchProviderGroupsForResourceManager(
    final String resourceManagerID) {

    // The search is given the first-address-line element type along with the user name.
    return newSet(adapter.searchProviderGroupByUser(resourceManagerID,
      ADDRESSELEMENTTYPE.LINE1));
  }

  /**
   * Searches provider groups by the start of the name (matched upper case against the concern
   * role name), reference number, and the start of the first address line and city; a * in a
   * text is a wildcard, and an empty criterion is not used, so no criterion finds every group. A
   * search by address finds only groups with a primary address.
   *
   * @param name the name.
   * @param referenceNumber the reference number.
   * @param street1 the first address line.
   * @param city the city.
   * @return the matching groups, by name.
   */
  @Override
  public Set<ProviderGroup> searchBy(final String name, final String referenceNumber,
    final String street1, final String city) {

    // Null becomes "", so an absent criterion acts like an empty one. Name, street and city are
    // upper-cased for matching. The reference number is only trimmed and is matched as given.
    final String nameValue = name == null ? "" : name.trim().toUpperCase();
    final String referenceValue = referenceNumber == null ? "" : referenceNumber.trim();
    final String streetValue = street1 == null ? "" : street1.trim().toUpperCase();
    final String cityValue = city == null ? "" : city.trim().toUpperCase();

    // With no address criterion the address search is skipped, so groups without a primary address
    // can still be found by name or reference.
    if (streetValue.length() == 0 && cityValue.length() == 0) {
      final ProviderGroupAdapter.NameAndReference key =
        new ProviderGroupAdapter.NameAndReference();
      key.name = startsWith(nameValue);
      key.referenceNumber = referenceValue;
      return newSet(adapter.searchByNameAndReference(key));
    }

    final SearchProviderGroupKey key = new SearchProviderGroupKey();
    key.name = startsWith(nameValue);
    key.referenceNumber = referenceValue;
    key.street1 = startsWith(streetValue);
    key.city = startsWith(cityValue);
    // The flags decide which criteria the query applies. An empty criterion still gets a pattern,
    // but its flag is false.
    key.searchByName = nameValue.length() > 0;
    key.searchByReferenceNumber = referenceValue.length() > 0;
    key.searchByStreet1 = streetValue.length() > 0;
    key.searchByCity = cityValue.length() > 0;
    // These element types pick the first address line and the city out of the address.
    key.addressLine1Type = ADDRESSELEMENTTYPE.LINE1;
    key.cityTypeCode = ADDRESSELEMENTTYPE.CITY;
    return newSet(adapter.searchBy(key));
  }

  /**
   * The pattern of a search by a text's start, with * as a wildcard.
   *
   * @param text the text searched for, in upper case
   * @return the pattern for the searches' LIKE
   */
  protected static String startsWith(final String text) {

    // The replace runs on the output of ProviderDAOImpl.startsWith, so any * left there becomes
    // the LIKE wildcard %.
    return ProviderDAOImpl.startsWith(text).replace('*', '%');
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderGroup> readAll() {

    return newSet(adapter.readAll());
  }
}
