// Stand-in for the Xendit Android SDK client (com.xendit:xendit-android, not served here).
// A payment stand-in: it reaches no payment service. It tokenises a well-formed card locally (a
// fresh token id and the masked number, so the card can be saved), and every 3-D Secure
// authentication it is asked for is answered as declined, so no card is ever reported as charged.
package com.xendit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xendit.Models.Card;
import com.xendit.Models.Token;
import com.xendit.Models.XenditError;

import java.util.Calendar;
import java.util.UUID;

public class Xendit {
    /** Error code given with every declined authentication. */
    public static final String AUTHENTICATION_DECLINED = "AUTHENTICATION_DECLINED";

    /** Error code given when the card details cannot make a token. */
    public static final String VALIDATION_ERROR = "VALIDATION_ERROR";

    /** The key only names the merchant account; with no payment service behind it, it is not kept. */
    public Xendit(Context context, String publishableKey) {
    }

    /**
     * Asks for a 3-D Secure authentication of {@code amount} on the card token {@code tokenId}.
     * The answer arrives later on the main thread, as the SDK delivers it, and is always a decline.
     */
    public void createAuthentication(String tokenId, int amount, AuthenticationCallback callback) {
        final XenditError error = new XenditError(AUTHENTICATION_DECLINED,
                "Card authentication declined for token " + tokenId + " (amount " + amount + ")");
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(error));
    }

    /**
     * Asks for a reusable token for the card, as the SDK does before a card is saved. A payment
     * stand-in: the details are checked as the SDK checks them (digits passing the Luhn check, a
     * month and year not past, a 3 or 4 digit CVN) and a card that fails is refused with
     * VALIDATION_ERROR; a well-formed card gets a token made here (a fresh id and the masked
     * number). Tokenising charges nothing: payments still go through createAuthentication, which
     * declines. The answer arrives later on the main thread.
     */
    public void createMultipleUseToken(Card card, TokenCallback callback) {
        final String number = card.getCreditCardNumber() == null ? "" : card.getCreditCardNumber().replace(" ", "");
        final String problem = cardProblem(number, card);
        final Handler handler = new Handler(Looper.getMainLooper());
        if (problem != null) {
            final XenditError error = new XenditError(VALIDATION_ERROR, problem);
            handler.post(() -> callback.onError(error));
            return;
        }
        final String masked = number.substring(0, 6) + "XXXXXX" + number.substring(number.length() - 4);
        final Token token = new Token(UUID.randomUUID().toString(), masked);
        handler.post(() -> callback.onSuccess(token));
    }

    private static String cardProblem(String number, Card card) {
        if (!number.matches("[0-9]{12,19}") || !passesLuhn(number)) return "Card number is invalid";
        int month;
        int year;
        try {
            month = Integer.parseInt(card.getCardExpirationMonth());
            year = Integer.parseInt(card.getCardExpirationYear());
        } catch (NumberFormatException | NullPointerException e) {
            return "Card expiry date is invalid";
        }
        if (year < 100) year += 2000;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            return "Card expiry date is invalid";
        }
        String cvn = card.getCreditCardCVN();
        if (cvn == null || !cvn.matches("[0-9]{3,4}")) return "Card CVN is invalid";
        return null;
    }

    private static boolean passesLuhn(String number) {
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
