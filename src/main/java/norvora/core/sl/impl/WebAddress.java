package norvora.core.sl.impl;

import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.WebAddressFactory;
import norvora.core.sl.entity.fact.ConcernRoleWebAddressFactory;
import norvora.core.sl.entity.struct.ConcernRoleWebAddressDtls;
import norvora.core.sl.struct.ConcernRoleIDKey;
import norvora.core.sl.struct.ConcernRoleWebAddressDetails;
import norvora.core.sl.struct.ConcernRoleWebAddressKey;
import norvora.core.sl.struct.ReadWebAddressDetails;
import norvora.core.sl.struct.WebAddressConcernRoleIDList;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.WebAddressKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The web addresses of concern roles.
 */
public abstract class WebAddress implements norvora.core.sl.intf.WebAddress {

  /**
   * Made by the factory only.
   */
  protected WebAddress() {
  }

  /**
   * Lists the web addresses of a concern role, each marked when it is the concern role's
   * primary web address.
   *
   * @param key the concern role
   * @return the web address links
   * @throws AppException when the concern role does not exist
   * @throws InformationalException when the links cannot be read
   */
  public WebAddressConcernRoleIDList list(final ConcernRoleIDKey key) throws AppException,
    InformationalException {

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = key.concernRoleID;
    // Reading the concern role makes a missing one raise before any link is listed. It also gives
    // the primary address to compare against.
    final long primary = ConcernRoleFactory.newInstance().read(concernRoleKey)
      .primaryWebAddressID;
    final WebAddressConcernRoleIDList result = new WebAddressConcernRoleIDList();
    for (final ConcernRoleWebAddressDtls link : ConcernRoleWebAddressFactory.newInstance()
      .searchByConcernRole(key).dtls) {
      final ConcernRoleWebAddressDetails details = new ConcernRoleWebAddressDetails();
      details.concernRoleWebAddressID = link.concernRoleWebAddressID;
      // Marked by address ID, not link ID. Several links to the same address are all marked
      // primary.
      details.primaryWebAddressInd = link.webAddressID == primary;
      // A concern role with no web addresses gives an empty list.
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * Reads a web address of a concern role.
   *
   * @param key the concern role's web address link
   * @return the web address
   * @throws AppException when the link or the address does not exist
   * @throws InformationalException when they cannot be read
   */
  public ReadWebAddressDetails read(final ConcernRoleWebAddressKey key) throws AppException,
    InformationalException {

    // Raises when the link does not exist, before the address is read.
    final ConcernRoleWebAddressDtls link = ConcernRoleWebAddressFactory.newInstance()
      .read(key.key);
    final WebAddressKey webAddressKey = new WebAddressKey();
    webAddressKey.webAddressID = link.webAddressID;
    final ReadWebAddressDetails result = new ReadWebAddressDetails();
    // The address is copied into the result's own struct.
    result.webAddressDtls.assign(WebAddressFactory.newInstance().read(webAddressKey));
    return result;
  }
}
