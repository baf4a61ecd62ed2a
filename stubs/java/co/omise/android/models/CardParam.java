// Stand-in for the unserved Omise Android SDK (co.omise.android), a billing service: the card
// details sent to create a card token.
package co.omise.android.models;

public class CardParam {

    final String name;
    final String number;
    final int expirationMonth;
    final int expirationYear;
    final String securityCode;
    final String city;
    final String postalCode;

    public CardParam(String name, String number, int expirationMonth, int expirationYear,
                     String securityCode, String city, String postalCode) {
        this.name = name;
        this.number = number;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.securityCode = securityCode;
        this.city = city;
        this.postalCode = postalCode;
    }
}
