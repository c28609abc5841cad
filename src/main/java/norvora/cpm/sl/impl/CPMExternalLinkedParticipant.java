/*
 * Builds a ReadLinkedParticipantDetails from a key that holds a participant role ID and the IDs of
 * its primary address, phone number, email address and bank account and its preferred public
 * office. Each record is looked up only when its ID in the key is nonzero, and the five lookups do
 * not depend on one another. For the address, phone and email it also finds the ID of the record
 * that links that item to key.participantRoleID. Output fields whose ID is zero are left as the
 * new struct has them.
 */
package norvora.cpm.sl.impl;

import norvora.core.fact.AddressFactory;
import norvora.core.fact.BankAccountFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.fact.ConcernRoleEmailAddressFactory;
import norvora.core.fact.ConcernRolePhoneNumberFactory;
import norvora.core.fact.EmailAddressFactory;
import norvora.core.fact.LocationFactory;
import norvora.core.fact.PhoneNumberFactory;
import norvora.core.intf.Address;
import norvora.core.intf.BankAccount;
import norvora.core.intf.ConcernRoleAddress;
import norvora.core.intf.ConcernRoleEmailAddress;
import norvora.core.intf.ConcernRolePhoneNumber;
import norvora.core.intf.EmailAddress;
import norvora.core.intf.Location;
import norvora.core.intf.PhoneNumber;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressForConcernRoleKey;
import norvora.core.struct.AddressKey;
import norvora.core.struct.BankAccountKey;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleEmailRMKey;
import norvora.core.struct.ConcernRolePhoneNumberDtls;
import norvora.core.struct.EmailAddressKey;
import norvora.core.struct.EmailRMDtls;
import norvora.core.struct.EmailRMDtlsList;
import norvora.core.struct.LocationKey;
import norvora.core.struct.OtherAddressData;
import norvora.core.struct.PhoneForConcernRoleKey;
import norvora.core.struct.PhoneNumberKey;
import norvora.cpm.sl.struct.ReadLinkedParticipantDetails;
import norvora.cpm.sl.struct.ReadLinkedParticipantDetailsKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.struct.Struct;

/**
 * Abstract and deprecated, this class overrides readParticipantDetails from the base class of the
 * same name.
 */
@Deprecated
public abstract class CPMExternalLinkedParticipant extends norvora.cpm.sl.base.CPMExternalLinkedParticipant {

  /**
   * Read details of primary participant's address, phone number, email
   * address, bank account, and public office.
   *
   * @param key
   * @return Struct of detail objects.
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @Override
  public
    ReadLinkedParticipantDetails
    readParticipantDetails(final ReadLinkedParticipantDetailsKey key)
      throws AppException, InformationalException {
    // Each of the conditional sections below fills its own part of this result; nothing else
    // writes to it.
    ReadLinkedParticipantDetails readLinkedParticipantDetails =
      new ReadLinkedParticipantDetails();
    // All entity objects and keys are created up front, even when every ID in the key is zero and
    // none of them is used.
    Address addressObj = AddressFactory.newInstance();
    AddressKey addressKey = new AddressKey();
    PhoneNumber phoneNumberObj = PhoneNumberFactory.newInstance();
    PhoneNumberKey phoneNumberKey = new PhoneNumberKey();
    EmailAddress emailAddressObj = EmailAddressFactory.newInstance();
    EmailAddressKey emailAddressKey = new EmailAddressKey();
    BankAccount bankAccountObj = BankAccountFactory.newInstance();
    BankAccountKey bankAccountKey = new BankAccountKey();
    Location locationObj = LocationFactory.newInstance();
    LocationKey locationKey = new LocationKey();
    ConcernRoleAddress concernRoleAddressObj =
      ConcernRoleAddressFactory.newInstance();
    ConcernRoleAddressDtls concernRoleAddressDtls =
      new ConcernRoleAddressDtls();
    AddressForConcernRoleKey addressForConcernRoleKey =
      new AddressForConcernRoleKey();
    ConcernRolePhoneNumber concernRolePhoneNumberObj =
      ConcernRolePhoneNumberFactory.newInstance();
    ConcernRolePhoneNumberDtls concernRolePhoneNumberDtls =
      new ConcernRolePhoneNumberDtls();
    PhoneForConcernRoleKey phoneForConcernRoleKey =
      new PhoneForConcernRoleKey();
    ConcernRoleEmailAddress concernRoleEmailAddressObj =
      ConcernRoleEmailAddressFactory.newInstance();

    // A zero ID means there is no primary address, so the address, its formatted form and its link
    // ID are all skipped.
    if (key.primaryAddressID != 0L) {
      addressKey.addressID = key.primaryAddressID;
      AddressDtls addressDtls = addressObj.read(addressKey);
      readLinkedParticipantDetails.addressDtls.assign((Struct) addressDtls);
      // getAddressStrings is given this holder and the formatted text is read back from the same
      // field, so the call has to come before that read.
      OtherAddressData otherAddressData = new OtherAddressData();
      otherAddressData.addressData = addressDtls.addressData;
      addressObj.getAddressStrings(otherAddressData);
      readLinkedParticipantDetails.formattedAddressData =
        otherAddressData.addressData;
      // The concern-role address link is read using the address ID from the record just read,
      // together with the participant role.
      addressForConcernRoleKey.addressID = addressDtls.addressID;
      addressForConcernRoleKey.concernRoleID = key.participantRoleID;
      concernRoleAddressDtls =
        concernRoleAddressObj.readAddressForConcernRole(addressForConcernRoleKey);
      readLinkedParticipantDetails.concernRoleAddressID =
        concernRoleAddressDtls.concernRoleAddressID;
    }
    // Phones follow the address pattern: read the phone, then read its link record for the
    // participant role to get the link ID.
    if (key.primaryPhoneNumberID != 0L) {
      phoneNumberKey.phoneNumberID = key.primaryPhoneNumberID;
      readLinkedParticipantDetails.phoneNumberDtls =
        phoneNumberObj.read(phoneNumberKey);
      phoneForConcernRoleKey.phoneNumberID =
        readLinkedParticipantDetails.phoneNumberDtls.phoneNumberID;
      phoneForConcernRoleKey.concernRoleID = key.participantRoleID;
      concernRolePhoneNumberDtls =
        concernRolePhoneNumberObj.readPhoneForConcernRole(phoneForConcernRoleKey);
      readLinkedParticipantDetails.concernRolePhoneNumberID =
        concernRolePhoneNumberDtls.concernRolePhoneNumberID;
    }
    // Emails have no keyed link read here. Instead, every email link of the participant role is
    // fetched and scanned for the one whose emailAddressID matches the primary email.
    if (key.primaryEmailAddressID != 0L) {
      emailAddressKey.emailAddressID = key.primaryEmailAddressID;
      readLinkedParticipantDetails.emailAddressDtls =
        emailAddressObj.read(emailAddressKey);
      ConcernRoleEmailRMKey concernRoleEmailRMKey =
        new ConcernRoleEmailRMKey();
      concernRoleEmailRMKey.concernRoleID = key.participantRoleID;
      EmailRMDtlsList emailRMDtlsList =
        concernRoleEmailAddressObj.searchEmailsByConcernRole(concernRoleEmailRMKey);
      // If no link matches, concernRoleEmailAddressID keeps its initial value while
      // emailAddressDtls is still filled.
      for (int i = 0; i < emailRMDtlsList.dtls.size(); i++) {
        if (readLinkedParticipantDetails.emailAddressDtls.emailAddressID ==
          emailRMDtlsList.dtls.item(i).emailAddressID) {
          readLinkedParticipantDetails.concernRoleEmailAddressID =
            emailRMDtlsList.dtls.item(i).concernRoleEmailAddressID;
          // Stops at the first match, so if the same email is linked more than once, the earliest
          // link in the list is used.
          break;
        }
      }
    }
    // If there is a primary bank account, map its details to the output struct
    if (key.primaryBankAccountID != 0L) {
      // Only the bank account record itself is returned; no link ID is looked up for it.
      bankAccountKey.bankAccountID = key.primaryBankAccountID;
      readLinkedParticipantDetails.bankAccountDtls =
        bankAccountObj.read(bankAccountKey);
    }
    // If there is a preferred public office set, map its details to the output
    // struct
    if (key.prefPublicOfficeID != 0L) {
      // The preferred public office ID is used as a Location key, and the location record is
      // returned as publicOfficeDtls.
      locationKey.locationID = key.prefPublicOfficeID;
      readLinkedParticipantDetails.publicOfficeDtls =
        locationObj.read(locationKey);
    }
    // The struct is returned even when every ID was zero and nothing was read.
    return readLinkedParticipantDetails;
  }

}
