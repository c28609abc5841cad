package norvora.core.intf;

import norvora.core.sl.struct.LanguageLocaleMapDetails;
import norvora.core.struct.ConcernRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The documents sent to concern roles: the language they are written in.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ConcernRoleDocuments {

  /**
   * Gives the locale that documents to a concern role are written in. Only English texts exist,
   * so it is the program's locale. The concern role must exist.
   *
   * @param key the concern role
   * @return the locale
   * @throws AppException when the concern role does not exist
   * @throws InformationalException when the concern role cannot be read
   */
  LanguageLocaleMapDetails getLocaleInfo(ConcernRoleKey key)
    throws AppException, InformationalException;
}
