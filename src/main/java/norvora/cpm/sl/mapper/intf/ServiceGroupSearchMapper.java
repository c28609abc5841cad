package norvora.cpm.sl.mapper.intf;

import norvora.cpm.sl.entity.struct.SearchServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceGroupDtlsList;
import norvora.cpm.sl.struct.SearchServiceGroupResults;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Maps a service group search to the database and back: it turns the criteria entered into the
 * criteria of the database search, and the rows found into the search results.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ServiceGroupSearchMapper {

  /**
   * Turns the criteria entered into the criteria of the database search, which matches the
   * name and reference entered anywhere in a service group's name and reference.
   *
   * @param key the criteria entered.
   * @return the criteria of the database search.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  SearchServiceGroupKey mapSearchKey(SearchServiceGroupKey key)
    throws AppException, InformationalException;

  /**
   * Turns the service groups found by the database search into the search results: the active
   * ones, in the order of their names.
   *
   * @param dtlsList the service groups found.
   * @return the search results.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  SearchServiceGroupResults mapSearchResults(ServiceGroupDtlsList dtlsList)
    throws AppException, InformationalException;
}
