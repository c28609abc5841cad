/*
 * Changes a participant's address: the Address row's data is always rewritten, and the
 * ConcernRoleAddress link row is rewritten only when the details give one. Each write first reads
 * the current row, so fields the details do not carry keep their stored values. Both tables are
 * reached through static adapters shared by every instance.
 */
package norvora.pdc.impl;

import norvora.core.struct.AddressDtls;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.pdc.struct.ParticipantAddressDetails;
import norvora.piwrapper.entity.impl.AddressAdapter;
import norvora.piwrapper.entity.impl.ConcernRoleAddressAdapter;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;

/**
 * The addresses of participants: writes an address and the participant's link to it, through
 * the Address and ConcernRoleAddress tables.
 */
public abstract class PDCAddress extends norvora.pdc.base.PDCAddress {

  /**
   * The Address table.
   */
  protected static final AddressAdapter addresses = new AddressAdapter();

  /**
   * The ConcernRoleAddress table.
   */
  protected static final ConcernRoleAddressAdapter concernRoleAddresses =
    new ConcernRoleAddressAdapter();

  /**
   * Made by the factory only.
   */
  protected PDCAddress() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final ParticipantAddressDetails details)
    throws AppException, InformationalException {

    try {
      final AddressDtls address = addresses.read(details.addressID);
      address.addressData = details.addressData;
      addresses.modify(details.addressID, address);

      // A zero concernRoleAddressID means no link is given, so only the address changes and the
      // second read and write are skipped.
      if (details.concernRoleAddressID != 0L) {
        final ConcernRoleAddressDtls link =
          concernRoleAddresses.read(details.concernRoleAddressID);
        link.addressID = details.addressID;
        link.typeCode = details.typeCode;
        link.startDate = details.startDate;
        link.endDate = details.endDate;
        link.versionNo = details.versionNo;
        concernRoleAddresses.modify(details.concernRoleAddressID, link);
      }
    } catch (final AppRuntimeException e) {
      // Only a runtime failure wrapping an AppException is reported to ValidationHelper as a
      // validation error; any other failure goes straight to the rethrow below.
      if (e.getCause() instanceof AppException) {
        ValidationHelper.addValidationError((AppException) e.getCause());
        ValidationHelper.failIfErrorsExist();
      }
      throw e;
    }
  }
}
