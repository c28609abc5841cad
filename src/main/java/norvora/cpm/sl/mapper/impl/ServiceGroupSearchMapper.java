package norvora.cpm.sl.mapper.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.struct.SearchServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupDtlsList;
import norvora.cpm.sl.struct.SearchServiceGroupResults;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.StringHelper;

import java.util.Locale;

/**
 * Maps a service group search to the database and back. A name or reference entered is matched
 * anywhere in a service group's name (ignoring case) or reference; a blank one does not filter.
 * Only active service groups are returned, in the order of their names.
 */
public abstract class ServiceGroupSearchMapper extends
  norvora.cpm.sl.mapper.base.ServiceGroupSearchMapper {

  /**
   * The wildcard of the database search.
   */
  protected static final String kWildcard = "%";

  /**
   * {@inheritDoc}
   */
  @Override
  public SearchServiceGroupKey mapSearchKey(final SearchServiceGroupKey key)
    throws AppException, InformationalException {

    final SearchServiceGroupKey databaseKey = new SearchServiceGroupKey();

    // A search flag stays on only when text was entered, so a blank entry does not filter.
    databaseKey.searchByName = key.searchByName && !StringHelper.isEmpty(key.name);
    databaseKey.searchByReference = key.searchByReference
      && !StringHelper.isEmpty(key.reference);
    // The name is upper-cased so it matches ignoring case. The English locale keeps the result
    // independent of the server's default locale.
    databaseKey.name = databaseKey.searchByName ? pattern(key.name.toUpperCase(
      Locale.ENGLISH)) : "";
    // The reference is matched as typed; only trimmed and wrapped in wildcards.
    databaseKey.reference = databaseKey.searchByReference ? pattern(key.reference)
      : "";
    return databaseKey;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SearchServiceGroupResults mapSearchResults(
    final ServiceGroupDtlsList dtlsList) throws AppException,
    InformationalException {

    final SearchServiceGroupResults results = new SearchServiceGroupResults();

    for (final ServiceGroupDtls serviceGroupDtls : dtlsList.dtls) {
      // Only NORMAL rows are kept, whatever the database query returned.
      if (RECORDSTATUS.NORMAL.equals(serviceGroupDtls.recordStatus)) {
        results.dtlsList.dtls.addRef(serviceGroupDtls);
      }
    }
    // Sorted by upper-cased name, comparing character codes rather than by locale collation. A
    // null name sorts as empty, so it comes first.
    results.dtlsList.dtls.sort((first, second) -> upper(first.name).compareTo(
      upper(second.name)));
    return results;
  }

  /**
   * The pattern matching a text anywhere: the text, trimmed, between wildcards; the wildcard
   * characters a user may type ({@code *}) are taken as wildcards too.
   *
   * @param text the text entered.
   * @return the pattern.
   */
  protected String pattern(final String text) {

    // For example, " ab*c " becomes "%ab%c%".
    return kWildcard + text.trim().replace('*', '%') + kWildcard;
  }

  /**
   * A text in upper case; null is taken as empty.
   *
   * @param text the text.
   * @return the text in upper case.
   */
  protected String upper(final String text) {

    return text == null ? "" : text.toUpperCase(Locale.ENGLISH);
  }
}
