// Stand-in for the unserved Omise Android SDK (co.omise.android), a billing service: a card token.
// CreateTokenRequestBuilder makes the request that Client.send runs; it checks the card (holder
// name, Luhn number, expiry not past, 3-4 digit security code) and names the token after the
// card's last four digits. Client only runs it when a test has set payments on.
package co.omise.android.models;

import java.util.Calendar;
import java.util.Locale;

import co.omise.android.api.Request;

public class Token {

    private final String id;

    private Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public static class CreateTokenRequestBuilder {

        private final CardParam card;

        /** The second argument is not used by this stand-in (callers pass null). */
        public CreateTokenRequestBuilder(CardParam card, Object unused) {
            this.card = card;
        }

        public Request<Token> build() {
            return new Request<Token>() {
                @Override
                protected Token perform(String publicKey) throws Exception {
                    return createToken(card);
                }
            };
        }
    }

    private static Token createToken(CardParam card) throws Exception {
        if (card == null || card.name == null || card.name.trim().isEmpty()) {
            throw new Exception("Invalid card: the card holder name is missing.");
        }
        String digits = card.number == null ? "" : card.number.replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{12,19}") || !passesLuhn(digits)) {
            throw new Exception("Invalid card: the card number is invalid.");
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (card.expirationMonth < 1 || card.expirationMonth > 12
                || card.expirationYear < thisYear
                || (card.expirationYear == thisYear && card.expirationMonth < thisMonth)) {
            throw new Exception("Invalid card: the card has expired.");
        }
        if (card.securityCode == null || !card.securityCode.matches("\\d{3,4}")) {
            throw new Exception("Invalid card: the security code is invalid.");
        }
        // The token carries what the gateway would keep of the card: brand, expiry, last digits.
        String brand = digits.startsWith("4") ? "Visa" : digits.matches("5[1-5].*|2[2-7].*") ? "MasterCard"
                : digits.startsWith("35") ? "JCB" : digits.matches("3[47].*") ? "American Express" : "Card";
        return new Token(String.format(Locale.US, "tokn_test_%s_%02d_%d_%s", brand, card.expirationMonth,
                card.expirationYear, digits.substring(digits.length() - 4)));
    }

    private static boolean passesLuhn(String digits) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
