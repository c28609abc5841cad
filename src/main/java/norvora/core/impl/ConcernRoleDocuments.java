package norvora.core.impl;

import norvora.core.fact.ConcernRoleFactory;
import norvora.core.sl.struct.LanguageLocaleMapDetails;
import norvora.core.struct.ConcernRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;

/**
 * The documents sent to concern roles: the language they are written in.
 */
public abstract class ConcernRoleDocuments implements norvora.core.intf.ConcernRoleDocuments {

  /**
   * Made by the factory only.
   */
  protected ConcernRoleDocuments() {
  }

  /**
   * Gives the locale that documents to a concern role are written in. Only English texts exist,
   * so it is the program's locale. The concern role must exist.
   *
   * @param key the concern role
   * @return the locale
   * @throws AppException when the concern role does not exist
   * @throws InformationalException when the concern role cannot be read
   */
  public LanguageLocaleMapDetails getLocaleInfo(final ConcernRoleKey key) throws AppException,
    InformationalException {

    // The read is made only so that a concern role that does not exist fails here. Its result is
    // not used, because the locale does not depend on the concern role.
    ConcernRoleFactory.newInstance().read(key);
    final LanguageLocaleMapDetails result = new LanguageLocaleMapDetails();
    // The locale comes from the current transaction, so every concern role gets the same locale.
    result.dtls.localeIdentifier = TransactionInfo.getProgramLocale();
    return result;
  }
}
