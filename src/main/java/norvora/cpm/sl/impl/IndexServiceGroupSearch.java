package norvora.cpm.sl.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.ServiceGroupFactory;
import norvora.cpm.sl.entity.struct.SearchServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupDtlsList;
import norvora.cpm.sl.struct.SearchServiceGroupResults;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Locale;

/**
 * The enhanced (index) search of service groups, used when enhanced search is switched on for
 * service groups. Like a text index, it matches words rather than patterns: a service group
 * matches a name when each word of the name entered starts a word of the group's name, and
 * matches a reference when its reference starts with the reference entered, both regardless of
 * case. Only active service groups are indexed, so only they are found. The results come in the
 * order of their names.
 */
public abstract class IndexServiceGroupSearch
  extends norvora.cpm.sl.base.IndexServiceGroupSearch {

  /**
   * {@inheritDoc}
   */
  @Override
  public SearchServiceGroupResults search(final SearchServiceGroupKey key)
    throws AppException, InformationalException {

    final SearchServiceGroupResults results = new SearchServiceGroupResults();

    // Every service group is read and then filtered in memory, so the cost grows with the whole
    // table rather than with the number of matches.
    final ServiceGroupDtlsList all = ServiceGroupFactory.newInstance().readAll();

    for (final ServiceGroupDtls serviceGroupDtls : all.dtls) {

      // Only NORMAL records pass, standing in for an index that holds only active groups. Calling
      // equals on the constant means a null recordStatus is skipped, not thrown on.
      if (!RECORDSTATUS.NORMAL.equals(serviceGroupDtls.recordStatus)) {
        continue;
      }
      // Each criterion applies only when its flag is set. With both flags false, every active
      // group is returned.
      if (key.searchByName && !nameMatches(key.name, serviceGroupDtls.name)) {
        continue;
      }
      if (key.searchByReference
        && !referenceMatches(key.reference, serviceGroupDtls.reference)) {
        continue;
      }
      results.dtlsList.dtls.addRef(serviceGroupDtls);
    }

    // Names are compared upper-cased, so the order ignores case: "alpha" comes before "Beta". A
    // null name sorts first, as an empty name.
    results.dtlsList.dtls.sort((a, b) -> upper(a.name).compareTo(upper(b.name)));

    return results;
  }

  /**
   * Whether each word of the name entered starts a word of the service group's name.
   *
   * @param searchName the name entered; a blank name matches every group
   * @param name the service group's name
   * @return true when the name matches
   */
  protected boolean nameMatches(final String searchName, final String name) {

    final String[] nameWords = words(name);

    // A blank search name has no words, so this loop never runs and the group matches.
    for (final String searchWord : words(searchName)) {

      boolean found = false;

      for (final String nameWord : nameWords) {
        // A prefix match on each word means "care ho" matches "Home Care Services": CARE starts
        // CARE, and HO starts HOME. The word order does not matter.
        if (nameWord.startsWith(searchWord)) {
          found = true;
          break;
        }
      }
      if (!found) {
        return false;
      }
    }
    return true;
  }

  /**
   * Whether the service group's reference starts with the reference entered.
   *
   * @param searchReference the reference entered; a blank reference matches every group
   * @param reference the service group's reference
   * @return true when the reference matches
   */
  protected boolean referenceMatches(final String searchReference,
    final String reference) {

    // Only the entered reference is trimmed. A blank entry becomes "", which every reference
    // starts with. A null group reference counts as "", so it matches only a blank entry.
    return upper(reference).startsWith(upper(searchReference).trim());
  }

  /**
   * The words of a text, in upper case; the wildcard characters of a pattern search are taken
   * as spaces.
   *
   * @param text the text
   * @return its words; none for a blank text
   */
  protected String[] words(final String text) {

    // Wildcards become spaces before splitting, and any run of characters that are not letters or
    // digits separates words. For example, "%home-care*" gives HOME and CARE.
    final String cleaned = upper(text).replace('%', ' ').replace('*', ' ').trim();

    return cleaned.isEmpty() ? new String[0] : cleaned.split("[^\\p{L}\\p{N}]+");
  }

  /**
   * A text in upper case.
   *
   * @param text the text; null is taken as empty
   * @return the text in upper case
   */
  protected String upper(final String text) {

    // A fixed locale keeps upper-casing independent of the default locale. For example, under
    // Turkish rules "i" would upper-case to a dotted capital and would then fail to match.
    return text == null ? "" : text.toUpperCase(Locale.ENGLISH);
  }
}
