package norvora.cpm.sl.impl;

import norvora.cpm.sl.entity.fact.ServiceGroupFactory;
import norvora.cpm.sl.entity.struct.SearchServiceGroupKey;
import norvora.cpm.sl.mapper.fact.ServiceGroupSearchMapperFactory;
import norvora.cpm.sl.mapper.intf.ServiceGroupSearchMapper;
import norvora.cpm.sl.struct.SearchServiceGroupResults;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The database search of service groups, used when the enhanced (index) search is switched off
 * for service groups. It matches the name and reference entered anywhere in a service group's
 * name (ignoring case) and reference, and returns the active service groups found in the order
 * of their names.
 */
public abstract class DatabaseServiceGroupSearch extends
  norvora.cpm.sl.base.DatabaseServiceGroupSearch {

  /**
   * Searches the service groups by name and reference.
   *
   * @param key the name and reference entered, and whether to search by each.
   * @return the service groups found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchServiceGroupResults search(final SearchServiceGroupKey key)
    throws AppException, InformationalException {

    // One mapper converts the key into the entity's search key and converts the rows back into
    // results, so the two directions follow one mapping.
    final ServiceGroupSearchMapper mapper = ServiceGroupSearchMapperFactory.newInstance();

    // Matching, the restriction to active groups and ordering by name are all left to the entity's
    // searchByNameAndReference. This method filters or sorts nothing itself.
    return mapper.mapSearchResults(ServiceGroupFactory.newInstance().searchByNameAndReference(
      mapper.mapSearchKey(key)));
  }
}
