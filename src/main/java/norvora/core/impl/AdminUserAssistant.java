package norvora.core.impl;

import norvora.core.fact.UsersFactory;
import norvora.core.struct.GetResourcesDetails;
import norvora.core.struct.UserKeyStruct;
import norvora.core.struct.UsersKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * Administrative lookups about users: their resources (printers).
 */
public abstract class AdminUserAssistant implements norvora.core.intf.AdminUserAssistant {

  /**
   * The setting that names the printer of all users, {@code <prefix>.<user name>} that of one
   * user.
   */
  public static final String kDefaultPrinterProperty = "norvora.user.defaultprinter";

  /**
   * Made by the factory only.
   */
  protected AdminUserAssistant() {
  }

  /**
   * Gives the default printer of a user: the printer that the user's record names, else the one
   * that the setting {@code norvora.user.defaultprinter.<user name>} names, else the one that
   * {@code norvora.user.defaultprinter} names. A user with no printer gets a resource ID of zero
   * and no name. The user must exist.
   *
   * @param key the user
   * @return the printer: its name, and a resource ID that is not zero when there is one
   * @throws AppException when the user does not exist
   * @throws InformationalException when the user cannot be read
   */
  public GetResourcesDetails getUserDefaultPrinter(final UserKeyStruct key)
    throws AppException, InformationalException {

    final UsersKey usersKey = new UsersKey();
    usersKey.userName = key.userName;
    String printer = UsersFactory.newInstance().read(usersKey).defaultPrinter;
    // Whitespace-only names count as none and fall through to the next source.
    if (printer == null || printer.trim().isEmpty()) {
      // This is the per-user setting, for example "norvora.user.defaultprinter.<user name>".
      printer = Configuration.getProperty(kDefaultPrinterProperty + "." + key.userName);
    }
    if (printer == null || printer.trim().isEmpty()) {
      printer = Configuration.getProperty(kDefaultPrinterProperty);
    }
    final GetResourcesDetails result = new GetResourcesDetails();
    if (printer != null && !printer.trim().isEmpty()) {
      // The name is stored trimmed, and the ID below is taken from the trimmed name.
      result.name = printer.trim();
      // The ID is derived, not stored: the same name always gives the same ID. The cast to long
      // before abs keeps Integer.MIN_VALUE positive, and +1 keeps it non-zero (hash 0 gives 1,
      // hash -5 gives 6).
      result.resourceID = Math.abs((long) result.name.hashCode()) + 1L;
    }
    return result;
  }
}
