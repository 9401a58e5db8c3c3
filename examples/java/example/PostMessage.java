/*
 * Picks exactly one CliqAPIService post method from two things: the kind argument, and whether the
 * message names a file. Each of the four kinds has a text form and a file form.
 */
package example;

import com.zc.api.APIResponse;
import com.zc.cliq.api.CliqAPIService;

import java.io.File;

/**
 * Posts a message or a file with CliqAPIService and prints the response's status code.
 * Arguments: connectionsFile connectionName kind target message, where kind is channel, bot,
 * chat or user, and a message starting with @ is the path of a file to post.
 */
public class PostMessage {

    public static void main(String[] args) throws Exception {
        // The service is built before kind is checked, so a bad connectionName fails here even
        // when kind is also wrong.
        CliqAPIService service = CliqAPIService.getInstance(args[0], args[1]);
        String kind = args[2];
        String target = args[3];
        String message = args[4];
        // Only the leading @ is stripped, so "@notes.txt" posts the file notes.txt. Text that
        // itself starts with @ is always taken as a file path.
        File file = message.startsWith("@") ? new File(message.substring(1)) : null;
        APIResponse response;
        // Matching is exact and case-sensitive, so "Channel" reaches the default branch and throws
        // before any post.
        switch (kind) {
            case "channel":
                response = file != null ? service.postToChannel(target, file) : service.postToChannel(target, message);
                break;
            case "bot":
                response = file != null ? service.postToBot(target, file) : service.postToBot(target, message);
                break;
            case "chat":
                response = file != null ? service.postToChat(target, file) : service.postToChat(target, message);
                break;
            case "user":
                response = file != null ? service.postToUser(target, file) : service.postToUser(target, message);
                break;
            default:
                throw new IllegalArgumentException("kind must be channel, bot, chat or user: " + kind);
        }
        System.out.println("Status code: " + response.getStatusCode());
    }
}
