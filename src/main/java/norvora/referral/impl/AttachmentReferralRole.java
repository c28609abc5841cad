package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.util.type.Date;

/**
 * This interface extends ReferralRole to add further behaviour and constants
 * related to roles that have a related object type of
 * REFERRALRELATEDROLETYPEENTRY.ATTACHMENT.
 *
 */
@ImplementedBy(norvora.referral.impl.AttachmentReferralRoleImpl.class)
public interface AttachmentReferralRole extends ReferralRole {

    /**
     * Returns the receipt date of the attachment related to the referral role.
     *
     * @return receipt date of the attachment related to the referral role.
     */
    public Date getReceiptDate();

    /**
     * Returns the description of the attachment related to the referral role.
     *
     * @return description of the attachment related to the referral role.
     */
    public String getDescription();
}
