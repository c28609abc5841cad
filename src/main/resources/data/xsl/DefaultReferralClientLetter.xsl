<?xml version="1.0" encoding="UTF-8"?>
<!-- The default letter to a client about a referral (template TIC1). It lays out the data of
     norvora.cpm.facade.struct.ClientNotificationData that the referral's document data
     generator gives, inside the print document's DOCUMENT element, as plain text. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:apply-templates select="//ClientNotificationData"/>
  </xsl:template>
  <xsl:template match="ClientNotificationData">
    <xsl:value-of select="agencyAddress"/>
    <xsl:text>&#10;&#10;Date: </xsl:text>
    <xsl:value-of select="currentDate"/>
    <xsl:text>&#10;&#10;To: </xsl:text>
    <xsl:value-of select="client"/>
    <xsl:text>&#10;</xsl:text>
    <xsl:value-of select="clientAddress"/>
    <xsl:text>&#10;&#10;Referral to: </xsl:text>
    <xsl:value-of select="serviceName"/>
    <xsl:text>&#10;Referral date: </xsl:text>
    <xsl:value-of select="referralDate"/>
    <xsl:text>&#10;&#10;Dear </xsl:text>
    <xsl:value-of select="client"/>
    <xsl:text>,&#10;&#10;You have been referred to the service </xsl:text>
    <xsl:value-of select="serviceName"/>
    <xsl:text>.</xsl:text>
    <xsl:if test="string(referralReason)">
      <xsl:text>&#10;&#10;</xsl:text>
      <xsl:value-of select="referralReason"/>
    </xsl:if>
    <xsl:if test="string(referralRecipients)">
      <xsl:text>&#10;&#10;Also referred: </xsl:text>
      <xsl:value-of select="referralRecipients"/>
    </xsl:if>
    <xsl:if test="string(providerDetails/providerName)">
      <xsl:text>&#10;&#10;The service will be given by:&#10;</xsl:text>
      <xsl:value-of select="providerDetails/providerName"/>
      <xsl:text>&#10;</xsl:text>
      <xsl:value-of select="providerDetails/providerAddress"/>
      <xsl:if test="string(providerDetails/providerTelephoneNumber)">
        <xsl:text>&#10;Telephone: </xsl:text>
        <xsl:value-of select="providerDetails/providerTelephoneNumber"/>
      </xsl:if>
      <xsl:if test="string(providerDetails/providerEmail)">
        <xsl:text>&#10;Email: </xsl:text>
        <xsl:value-of select="providerDetails/providerEmail"/>
      </xsl:if>
    </xsl:if>
    <xsl:text>&#10;&#10;If you have questions about this referral, please contact your caseworker.&#10;&#10;Yours sincerely,&#10;&#10;</xsl:text>
    <xsl:value-of select="caseWorkerFullName"/>
    <xsl:text>&#10;</xsl:text>
  </xsl:template>
</xsl:stylesheet>
